{
 "events": [
  {
   "title": "Summer Night",
   "place": "Club Aurora",
   "city": "Budapest",
   "date": "2030-07-04 22:00:00",
   "body": "All night long",
   "facebook_event_id": "https://tickets.example/summer-night",
   "flyer_url": "https://media.example/flyers/summer.jpg"
  },
  {
   "title": "Winter Session",
   "place": null,
   "city": null,
   "date": "2030-12-20 21:00:00",
   "body": "Warm-up set",
   "facebook_event_id": "",
   "flyer_url": ""
  }
 ],
 "gallery": [
  {
   "title_hu": "Nyitobuli",
   "date": "2025-05-01 20:00:00",
   "preview_url": "https://media.example/gallery/preview1.jpg",
   "images": [
    {
     "preview_url": "https://media.example/gallery/preview1.jpg",
     "image_url": "https://media.example/gallery/photo1.jpg"
    },
    {
     "preview_url": "https://media.example/gallery/preview2.jpg",
     "image_url": "https://media.example/gallery/photo2.jpg"
    }
   ]
  }
 ]
}